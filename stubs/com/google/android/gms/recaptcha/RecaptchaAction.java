// A stand-in for reCAPTCHA on Play Services (com.google.android.gms:play-services-recaptcha), which no registry serves.
package com.google.android.gms.recaptcha;

public final class RecaptchaAction {
    public RecaptchaAction(RecaptchaActionType action) {
    }
}
