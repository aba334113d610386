package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSCouponGoods (
    @SerializedName("goods_code")
    var goods_code: String, // 상품코드
    @SerializedName("type")
    var type: String, // 유형
    @SerializedName("affiliate")
    var affiliate: String, // 제휴사 코드
    @SerializedName("affiliate_id")
    var affiliate_id: String, // 제휴사 아이디
    @SerializedName("brand_code")
    var brand_code: String, // 브랜드 코드
    @SerializedName("brand_icon_img")
    var brand_icon_img: String, // 브랜드 아이콘 이미지 링크
    @SerializedName("brand_name")
    var brand_name: String, // 브랜드 이름
    @SerializedName("category_code")
    var category_code: String, // 카테고리 코드
    @SerializedName("category_name1")
    var category_name1: String, // 카테고리 명
    @SerializedName("buy_count")
    var buy_count: Int, // 구매 횟수
    @SerializedName("category_seq1")
    var category_seq1: Int, // 카테고리 시퀀스
    @SerializedName("content")
    var content: String, // 내용
    @SerializedName("discount_price")
    var discount_price: Int, // 할인가격
    @SerializedName("discount_rate")
    var discount_rate: Float, // 할인비율
    @SerializedName("gold_discount_rate")
    var gold_discount_rate: Float, // 골드회원 할인율
    @SerializedName("gold_price")
    var gold_price: Int, // 골드가격
    @SerializedName("end_date")
    var end_date: String, // 마감 날짜
    @SerializedName("goods_com_id")
    var goods_com_id: String, // 상품 공급사
    @SerializedName("goods_com_name")
    var goods_com_name: String, // 상품 공급사 명
    @SerializedName("goods_desc_img_web")
    var goods_desc_img_web: String, // 상품 설명 이미지 링크
    @SerializedName("goods_event_discount_rate")
    var goods_event_discount_rate: Float,
    @SerializedName("goods_img_b")
    var goods_img_b: String, // 상품 첨부 이미지
    @SerializedName("goods_img_s")
    var goods_img_s: String, // 상품 썸네일 이미지
    @SerializedName("goods_name")
    var goods_name: String, // 상품 명
    @SerializedName("goods_no")
    var goods_no: Int, // 상품 번호
    @SerializedName("goods_state_cd")
    var goods_state_cd: String, // 상품상태 코드
    @SerializedName("goods_type_cd")
    var goods_type_cd: String, // 상품유형 코드
    @SerializedName("goods_type_dtl_nm")
    var goods_type_dtl_nm: String, // 상품유형 세부 명
    @SerializedName("goods_type_nm")
    var goods_type_nm: String, // 상품유형 명
    @SerializedName("insert_dt")
    var insert_dt: String, // 등록 날짜
    @SerializedName("limit_day")
    var limit_day: Int, // 제한 기간
    @SerializedName("md_code")
    var md_code: String, // MD 코드
    @SerializedName("mms_barcd_create_yn")
    var mms_barcd_create_yn: String, // mms 바코드 생성 여부 (Y/N)
    @SerializedName("mms_goods_img")
    var mms_goods_img: String, // mms 상품 이미지
    @SerializedName("mms_reserve_flag")
    var mms_reserve_flag: String, // mms 예약  플래그
    @SerializedName("platinum_discount_rate")
    var platinum_discount_rate: Float, // 플래티넘 회원 할인율
    @SerializedName("platinum_price")
    var platinum_price: Int, // 플래티넘 가격
    @SerializedName("real_price")
    var real_price: Int, // 실제 가격
    @SerializedName("rm_cnt_flag")
    var rm_cnt_flag: String, // 구매 횟수 제한 플래그
    @SerializedName("rm_id_buy_cnt_flag_cd")
    var rm_id_buy_cnt_flag_cd: String, // 구매 횟수 제한 플래그 코드
    @SerializedName("sale_date_flag")
    var sale_date_flag: String, // 판매 날짜 플래그
    @SerializedName("sale_price")
    var sale_price: Int, // 판매가격
    @SerializedName("srch_keyword")
    var srch_keyword: String, // 검색 키워드
    @SerializedName("valid_prd_day")
    var valid_prd_day: String, // 유효기간 날짜
    @SerializedName("valid_prd_type_cd")
    var valid_prd_type_cd: String, // 유효기간 유형 코드
    @SerializedName("vip_discount_rate")
    var vip_discount_rate: Float, // VIP 회원 할인율
    @SerializedName("vip_price")
    var vip_price: Int, // VIP 가격
    @SerializedName("sale_point")
    var sale_point: String  // 판매 포인트
)
