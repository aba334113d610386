// Stand-in for the Kakao SDK's ApplicationContextInfo (com.kakao.sdk.common.model), which no registry here
// serves: the app key, the custom scheme and the "KA" header that describes the app and the device.
package com.kakao.sdk.common.model

import android.content.Context
import android.os.Build
import com.kakao.sdk.common.KakaoSdk

class ApplicationContextInfo(
    context: Context,
    val appKey: String,
    val customScheme: String,
    val sdkType: KakaoSdk.Type,
) : ContextInfo {
    val packageName: String = context.packageName

    override val kaHeader: String =
        "sdk/${sdkType.name.lowercase()} os/android-${Build.VERSION.SDK_INT} device/${Build.MODEL} android_pkg/$packageName"
}
