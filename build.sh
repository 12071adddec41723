#!/bin/sh -e
mvn -q dependency:copy-dependencies -DoutputDirectory=target/lib
npm ci
cap=node_modules/@capacitor/android/capacitor/src/main
mkdir -p target/gen
for a in target/lib/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d; unzip -qo $d/classes.jar -d target/classes
done
sed -i 's/<id name=/<item type="id" name=/' target/lib/*/res/values/*.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $cap/res \
  $(for r in target/lib/*/res; do echo -S $r; done) -A src/main/assets -A $cap/assets \
  -I target/lib/android-all-*.jar -J target/gen -F target/app.ap_ --extra-packages \
  com.getcapacitor.android:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' target/lib/*/AndroidManifest.xml | paste -sd:)
rm target/gen/eu/brivelix/appliedsafe/companion/R.java
javac -d target/test-classes -cp "target/classes:$(echo target/lib/*.jar | tr ' ' :)" \
  $(find $cap/java target/gen src -name '*.java')
mkdir -p target/test-classes/com/android/tools
echo android_resource_apk=target/app.ap_ > target/test-classes/com/android/tools/test_config.properties
mvn -q surefire:test
