package adsdk;

/** Stand-in for the ad SDK's request builder (outside code), the other name of its slot builder. */
public class AdRequest {
    public static class Builder {
        private final AdSlot.Builder slot = new AdSlot.Builder();

        public Builder setCodeId(String id) {
            slot.setMediaId(id);
            return this;
        }

        public Builder setOrientation(int orientation) {
            return this;
        }

        public Builder setLoadType(AdLoadType type) {
            return this;
        }

        public Builder setSize(int width, int height) {
            return this;
        }

        public AdSlot build() {
            return slot.build();
        }
    }
}
