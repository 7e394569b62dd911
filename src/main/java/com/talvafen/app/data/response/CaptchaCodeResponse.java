/*
 * The reply to a captcha request: the captcha image as Base64 beside acknowledge and message.
 */
package com.talvafen.app.data.response;

public class CaptchaCodeResponse extends GeneralResponse {

    private String captchaCode;

    public String getCaptchaCode() {
        return captchaCode;
    }
}
