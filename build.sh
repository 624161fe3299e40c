#!/bin/sh
set -e
mvn -q dependency:resolve
m=$HOME/.m2/repository
mkdir -p target/public/values target/test-classes
cd target
awk 'BEGIN{print "<resources>"}/ class /{t=$5}/ int /{if(t=="style")gsub("_",".",$4);print "<public type=\""t"\" name=\""$4"\" id=\""$6+0"\"/>"}END{print "</resources>"}' ../src/main/java/com/valnovia/bloodzone/R.java > public/values/public.xml
aapt package -f -M ../src/main/AndroidManifest.xml -S public -S ../src/main/res -I $m/org/robolectric/android-all/14*/*.jar -F app.apk
jar xf $m/androidx/test/monitor/1.8.0/*.aar classes.jar
cd test-classes
jar xf ../classes.jar
mvn -f ../.. test "$@"
