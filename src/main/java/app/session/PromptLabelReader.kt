/*
 * Returns the @SerializedName value on the Prompt field named like the given constant, via
 * reflection; exposed as the single INSTANCE function.
 */
package app.session

import com.google.gson.annotations.SerializedName
import com.kakao.sdk.auth.model.Prompt

class PromptLabelReader private constructor() : Function1<Prompt, String> {
    override fun invoke(prompt: Prompt): String {
        val field = Prompt::class.java.getField(prompt.name)
        val annotation = field.getAnnotation(SerializedName::class.java)
        return annotation.value
    }
    companion object { val INSTANCE = PromptLabelReader() }
}
