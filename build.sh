#!/bin/sh
# Builds the app and starts it under Robolectric in its test.
set -e
npm i
mvn -q dependency:copy-dependencies
c=node_modules/@capacitor/android/capacitor/src/main
t=target
d=$t/dependency
for a in $d/*.aar; do unzip -qo $a -d ${a%.aar}; done
sed -i 's/<id /<item type="id" /' $d/*/res/values/values.xml
rm -rf $t/assets
mkdir -p $t/assets $t/gen $t/classes/com/android/tools
cp -r src/main/assets/* $c/assets/* $t/assets
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I $d/android-all-*.jar -S $c/res $(printf ' -S %s' $d/*/res) -A $t/assets -F $t/app.apk -J $t/gen --extra-packages com.getcapacitor.android$(sed -n 's/.*package="\([^"]*\)".*/:\1/p' $d/*/AndroidManifest.xml | tr -d '\n')
rm $t/gen/com/melvoza/app/R.java
p=$(echo $d/*.jar $d/*/classes.jar | tr ' ' :)
javac -d $t/classes -cp $p $(find src $c/java $t/gen -name '*.java')
echo android_resource_apk=$PWD/$t/app.apk > $t/classes/com/android/tools/test_config.properties
java -cp $t/classes:$p org.junit.runner.JUnitCore com.melvoza.app.MainActivityTest
