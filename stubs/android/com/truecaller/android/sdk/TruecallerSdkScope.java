// Stands in for the Truecaller SDK's TruecallerSdkScope (truecaller-sdk): keeps only the callback; the look options are not used.
package com.truecaller.android.sdk;

import android.content.Context;

public class TruecallerSdkScope {
    final ITrueCallback callback;

    private TruecallerSdkScope(ITrueCallback callback) {
        this.callback = callback;
    }

    public static class Builder {
        private final ITrueCallback callback;

        public Builder(Context context, ITrueCallback callback) {
            this.callback = callback;
        }

        /**
         * This and each option setter below ignore their argument; the SDK's builder keeps them
         * for the scope it builds.
         */
        public Builder consentMode(int mode) {
            return this;
        }

        public Builder loginTextPrefix(int prefix) {
            return this;
        }

        public Builder loginTextSuffix(int suffix) {
            return this;
        }

        public Builder ctaTextPrefix(int prefix) {
            return this;
        }

        public Builder buttonShapeOptions(int options) {
            return this;
        }

        public Builder privacyPolicyUrl(String url) {
            return this;
        }

        public Builder termsOfServiceUrl(String url) {
            return this;
        }

        public Builder footerType(int type) {
            return this;
        }

        public Builder consentTitleOption(int option) {
            return this;
        }

        public Builder sdkOptions(int options) {
            return this;
        }

        public TruecallerSdkScope build() {
            return new TruecallerSdkScope(callback);
        }
    }
}
