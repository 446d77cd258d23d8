// A stand-in for reCAPTCHA on Play Services (com.google.android.gms:play-services-recaptcha), which no registry serves.
package com.google.android.gms.recaptcha;

import com.google.android.gms.tasks.Task;

public interface RecaptchaClient {
    Task<RecaptchaHandle> init(String siteKey);

    Task<RecaptchaResultData> execute(RecaptchaHandle handle, RecaptchaAction action);
}
