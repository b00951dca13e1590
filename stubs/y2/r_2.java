package y2;

/** Stand-in for the ad SDK's load type under its obfuscated name (outside code). */
public enum r_2 {
    LOAD
}
