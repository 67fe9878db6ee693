// Stand-in for the Pangle / GroMore ad SDK (com.bytedance.sdk.openadsdk): plain code letting the app's ad glue run without it.
package com.bytedance.sdk.openadsdk;

/**
 * One ad request: the code id, the image size the ads may take in pixels, and how many ads to
 * return.
 */
public class AdSlot {
    public final String codeId;
    public final int imgAcceptedWidth;
    public final int imgAcceptedHeight;
    public final int adCount;

    private AdSlot(Builder builder) {
        this.codeId = builder.codeId;
        this.imgAcceptedWidth = builder.imgAcceptedWidth;
        this.imgAcceptedHeight = builder.imgAcceptedHeight;
        this.adCount = builder.adCount;
    }

    public static class Builder {
        private String codeId;
        private int imgAcceptedWidth;
        private int imgAcceptedHeight;
        private int adCount = 1;

        public Builder setCodeId(String codeId) {
            this.codeId = codeId;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            this.imgAcceptedWidth = width;
            this.imgAcceptedHeight = height;
            return this;
        }

        public Builder setAdCount(int adCount) {
            this.adCount = adCount;
            return this;
        }

        public AdSlot build() {
            return new AdSlot(this);
        }
    }
}
