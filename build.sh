set -e
command -v aapt || (apt-get update && apt-get install -y aapt)
mvn -q test-compile
rm -rf target/res && cp -r src/main/res target/
awk 'BEGIN{print "<resources>"} END{print "</resources>"} /class .* \{/{t=$5} /int/{sub(";","");print "<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>"; if(t=="id")print "<item type=\"id\" name=\""$4"\"/>"}' src/main/java/com/ralnerex/science31536/R.java > target/res/values/public.xml
m=~/.m2/repository
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I $m/org/robolectric/android-all/14-robolectric-10818077/*.jar -F target/app.apk
unzip -p $m/androidx/test/monitor/1.8.0/*.aar classes.jar | (cd target/test-classes && jar x)
mvn test
