/*
 * Holds a status reply whose JSON keys start with capitals, mapped by SerializedName onto
 * lower-case fields.
 */
package com.weldavio.mypicvideostatus.bestvideostatus.lyricalvideostatusmaker.models;

import com.google.gson.annotations.SerializedName;

public class Response_Model {
    @SerializedName("ResponseCode")
    public String responseCode;
    @SerializedName("ResponseMsg")
    public String responseMsg;
    /**
     * result is a boxed Boolean, so it is null when the key is absent, and unboxing getResult()
     * into a boolean then throws NullPointerException.
     */
    @SerializedName("Result")
    public Boolean result;

    public String getResponseCode() {
        return this.responseCode;
    }

    public String getResponseMsg() {
        return this.responseMsg;
    }

    public Boolean getResult() {
        return this.result;
    }

    public void setResponseCode(String responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseMsg(String responseMsg) {
        this.responseMsg = responseMsg;
    }

    public void setResult(Boolean result) {
        this.result = result;
    }
}
