package adsdk;

/** Stand-in for the ad SDK's dislike reason (outside code). */
public class FilterWord {
    private final String name;

    FilterWord(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
