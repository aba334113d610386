/*
 * Gson request body for editing a board post: message_id picks the post, and the body carries its
 * replacement message, its title and optionally its images.
 */
package com.dallarex.chocspoapp.http.json

import com.google.gson.annotations.SerializedName

data class JSBoardEditReq(
        @SerializedName("message_id")                 var message_id              : String,          //게시물 고유 ID
        @SerializedName("new_message")                var new_message             : String,
        @SerializedName("new_title")                  var new_title               : String,
        @SerializedName("new_images")                 var new_images              : ArrayList<JSImage>? = null        // 게시물에 등록할 사진 리스트

) {
        /**
         * Each image is sent as two strings, original and thumbnail, and new_images stays null by
         * default when no images are given.
         */
        data class JSImage (
                @SerializedName("original")                  var original                  : String,  // 원본 이미지
                @SerializedName("thumbnail")                 var thumbnail                 : String   // thumbnail 이미지
        )
}
