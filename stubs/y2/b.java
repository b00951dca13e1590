package y2;

/** Stand-in for the ad SDK's slot under its obfuscated name (outside code): only the code id matters. */
public class b {
    final String codeId;

    b(String codeId) {
        this.codeId = codeId;
    }

    /** Slot builder: g(code id), d(load type), b(count), h(width, height), a() builds. */
    public static class b_2 {
        private String codeId;

        public b_2 g(String id) {
            codeId = id;
            return this;
        }

        public b_2 d(r_2 type) {
            return this;
        }

        public b_2 b(int count) {
            return this;
        }

        public b_2 h(int width, int height) {
            return this;
        }

        public b a() {
            return new b(codeId);
        }
    }
}
