#!/bin/sh
# Links the resources with aapt2 at the committed R classes' ids; puts the libraries' classes and R where javac finds them.
set -e
T=target; A=$T/aar; P=; R=
for aar in $A/*.aar; do
  d=${aar%.aar}; rm -rf $d; unzip -qo $aar -d $d
  unzip -qo $d/classes.jar -d $T/classes
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
  [ -d $d/res ] && aapt2 compile --dir $d/res -o $d.zip && R="$R -R $d.zip"
done
aapt2 compile --dir src/main/res -o $T/app.zip
awk '/class [a-z]+ \{/{t=$5} t!="styleable"&&/static int /{n=$4; if(t=="style")gsub("_",".",n); printf "ir.pelnelix.xau:%s/%s = 0x%x\n",t,n,$6}' \
  $(find src/main/java -name R.java) > $T/ids.txt
rm -rf $T/gen
aapt2 link -I /usr/share/android-framework-res/framework-res.apk --manifest src/main/AndroidManifest.xml \
  --stable-ids $T/ids.txt --auto-add-overlay -o $T/xau.apk --java $T/gen --extra-packages ${P#:} $R $T/app.zip
cd $T/gen && rm ir/pelnelix/xau/R.java androidx/coordinatorlayout/R.java androidx/cardview/R.java
