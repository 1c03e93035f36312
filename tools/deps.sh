#!/bin/bash
# Prints the flat dependency list pasted into pom.xml (bash tools/deps.sh > deps.xml): the versions that fit the app's calls
# and link against Debian's API-29 framework-res.apk (androidx.core <= 1.6.0).
K=${KOTLIN:-2.2.21}
cd "$(dirname "$0")"
python3 flatdeps.py pin=org.robolectric:nativeruntime-dist-compat:1.0.19 pin=org.jetbrains.kotlin:kotlin-stdlib:$K pin=org.jetbrains.kotlin:kotlin-stdlib-jdk7:$K pin=org.jetbrains.kotlin:kotlin-stdlib-jdk8:$K \
 pin=androidx.core:core:1.6.0 pin=androidx.core:core-ktx:1.6.0 pin=androidx.appcompat:appcompat:1.3.1 pin=androidx.appcompat:appcompat-resources:1.3.1 \
 pin=androidx.activity:activity:1.3.1 pin=androidx.activity:activity-ktx:1.3.1 pin=androidx.fragment:fragment:1.3.6 pin=androidx.fragment:fragment-ktx:1.3.6 \
 pin=com.google.android.material:material:1.4.0 pin=com.squareup.okhttp3:okhttp:4.9.3 pin=com.squareup.okio:okio:2.10.0 \
 pin=androidx.databinding:viewbinding:8.1.4 pin=androidx.recyclerview:recyclerview:1.2.1 pin=androidx.media:media:1.6.0 \
 pin=androidx.lifecycle:lifecycle-runtime-ktx:2.3.1 pin=androidx.lifecycle:lifecycle-extensions:2.2.0 pin=androidx.lifecycle:lifecycle-service:2.2.0 pin=androidx.exifinterface:exifinterface:1.3.6 \
 pin=androidx.savedstate:savedstate:1.1.0 pin=androidx.savedstate:savedstate-ktx:1.1.0 \
 pin=org.jetbrains.kotlinx:kotlinx-coroutines-core:1.5.2 pin=org.jetbrains.kotlinx:kotlinx-coroutines-core-jvm:1.5.2 pin=org.jetbrains.kotlinx:kotlinx-coroutines-android:1.5.2 \
 align=androidx.navigation:2.3.0 align=androidx.lifecycle:2.3.1 \
 org.jetbrains.kotlin:kotlin-stdlib:$K org.jetbrains.kotlin:kotlin-parcelize-runtime:$K \
 org.jetbrains.kotlinx:kotlinx-coroutines-core-jvm:1.5.2 org.jetbrains.kotlinx:kotlinx-coroutines-android:1.5.2 \
 androidx.core:core-ktx:1.6.0 androidx.appcompat:appcompat:1.3.1 androidx.activity:activity-ktx:1.3.1 androidx.fragment:fragment-ktx:1.3.6 \
 androidx.navigation:navigation-fragment-ktx:2.3.0 androidx.navigation:navigation-ui-ktx:2.3.0 \
 androidx.lifecycle:lifecycle-common-java8:2.3.1 androidx.lifecycle:lifecycle-runtime-ktx:2.3.1 androidx.lifecycle:lifecycle-viewmodel-ktx:2.3.1 \
 androidx.lifecycle:lifecycle-livedata-core-ktx:2.3.1 androidx.lifecycle:lifecycle-viewmodel-savedstate:2.3.1 androidx.savedstate:savedstate-ktx:1.1.0 \
 androidx.recyclerview:recyclerview:1.2.1 androidx.constraintlayout:constraintlayout:2.0.4 androidx.viewpager2:viewpager2:1.0.0 \
 androidx.swiperefreshlayout:swiperefreshlayout:1.1.0 androidx.cardview:cardview:1.0.0 androidx.coordinatorlayout:coordinatorlayout:1.1.0 \
 androidx.databinding:viewbinding:8.1.4 androidx.annotation:annotation:1.2.0 com.google.android.material:material:1.4.0 \
 com.squareup.okhttp3:okhttp:4.9.3 com.squareup.retrofit2:retrofit:2.9.0 com.squareup.retrofit2:converter-gson:2.9.0 com.google.code.gson:gson:2.8.9 \
 io.coil-kt:coil:1.4.0 io.coil-kt:coil-gif:1.4.0 io.insert-koin:koin-android:3.1.5 io.insert-koin:koin-core-jvm:3.1.5 \
 com.github.bumptech.glide:glide:4.12.0 com.jakewharton.timber:timber:4.7.1 \
 com.google.android.exoplayer:exoplayer-core:2.19.1 com.google.android.exoplayer:exoplayer-ui:2.19.1 \
 com.hannesdorfmann:adapterdelegates4:4.3.2 com.vanniktech:android-image-cropper:4.5.0 com.pierfrancescosoffritti.androidyoutubeplayer:core:11.1.0 \
 com.facebook.android:facebook-core:12.1.0 \
 com.google.firebase:firebase-common:20.1.0 com.google.firebase:firebase-messaging:22.0.0 com.google.firebase:firebase-analytics:21.1.0 \
 com.google.android.gms:play-services-measurement-api:21.1.0 com.google.android.gms:play-services-base:18.1.0 \
 com.google.android.play:app-update:2.1.0 com.google.android.play:core-common:2.0.3 \
 junit:junit:4.13.2:test org.robolectric:robolectric:4.18.1:test androidx.test:core-ktx:1.7.0:test androidx.test.ext:junit:1.3.0:test "$@"
