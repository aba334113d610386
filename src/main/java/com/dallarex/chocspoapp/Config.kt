package com.dallarex.chocspoapp

class Config {
    /**
     * Compile-time constants. Code guarded by them is fixed when the app is built and cannot
     * change at run time.
     */
    companion object
    {
        const val __ADS_REAL__ = true // 실제 광고 사용 여부
        const val __DEV__ = false //개발
        const val __TEST__ = false //테스트

        const val __RELEASE__ = true //스토어 배포 버전 true

        const val __ADS__ = true //광고 적용(활용) 버전 true
        // 인터스티셜 광고를 리워드 광고로 대체하는지 여부
        const val __ADS_DT_INTERSTITIAL_TO_REWARDED__ = true
        const val __FILTER_V1__ = false //필터 V1 적용 여부
        const val __AI_REPORT_PREVIEW__ = false // AI report preview 디자인 적용 여부
        const val __CUSTOM_COLOR__ = false // 커스텀 테마 색상 적용 여부
    }
}
