package com.jalnedor.http.json;

/**
 * http json 响应的基类
 *
 */
public abstract class HttpJson {
    /**
     * 用 Gson 库把自身转换成 json 字符串
     * @return String
     */
    public String json2String()
    {
        // Serializes the runtime subclass, so subclass fields are included in the output.
        return Gson_.json2String(this);
    }
}
