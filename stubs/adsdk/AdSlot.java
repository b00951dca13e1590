/*
 * Keeps only the code id; size, ad count, load type and orientation are dropped, unlike in the
 * real SDK.
 */
package adsdk;

/** Stand-in for the ad SDK's slot (outside code): only the code id matters to the stand-in. */
public class AdSlot {
    final String codeId;

    AdSlot(String codeId) {
        this.codeId = codeId;
    }

    boolean hasCode() {
        return codeId != null && !codeId.trim().isEmpty();
    }

    public static class Builder {
        private String codeId;

        public Builder setMediaId(String id) {
            codeId = id;
            return this;
        }

        public Builder setExpressViewAcceptedSize(int width, float height) {
            return this;
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public Builder setAdLoadType(AdLoadType type) {
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot(codeId);
        }
    }
}
