package adsdk;

/** Stand-in for the ad SDK's mediation info of a loaded ad (outside code). */
public class MediationManager {
    private final Ecpm showEcpm;
    private boolean destroyed;

    MediationManager(String slotId) {
        showEcpm = new Ecpm(slotId);
    }

    public boolean isExpress() {
        return true;
    }

    public boolean isReady() {
        return !destroyed;
    }

    public Ecpm getShowEcpm() {
        return showEcpm;
    }

    public void destroy() {
        destroyed = true;
    }

    /** The stand-in is the only network and holds no auction: price 0. */
    public static class Ecpm {
        private final String slotId;

        Ecpm(String slotId) {
            this.slotId = slotId;
        }

        public String getEcpm() {
            return "0";
        }

        public String getSdkName() {
            return "pangle";
        }

        public String getSlotId() {
            return slotId;
        }

        public String getChannel() {
            return "";
        }
    }
}
