// A stand-in for reCAPTCHA on Play Services (com.google.android.gms:play-services-recaptcha), which no registry
// serves. Like the other sign-in stand-ins it lets the code run: init always yields a handle
// and execute always yields a token (a random one: there is no verification service behind it).
package com.google.android.gms.recaptcha;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

public final class Recaptcha {
    private Recaptcha() {
    }

    public static RecaptchaClient getClient(Context context) {
        return new RecaptchaClient() {
            @Override
            public Task<RecaptchaHandle> init(String siteKey) {
                return Tasks.forResult(new RecaptchaHandle());
            }

            @Override
            public Task<RecaptchaResultData> execute(RecaptchaHandle handle, RecaptchaAction action) {
                return Tasks.forResult(new RecaptchaResultData(UUID.randomUUID().toString()));
            }
        };
    }
}
