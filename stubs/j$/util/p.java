package j$.util;

// optional int
public final class p {
    private final Integer value;

    private p(Integer value) { this.value = value; }
    public static p a() { return new p(null); }
    public static p d(int value) { return new p(value); }
    public boolean isPresent() { return value != null; }
    public int getAsInt() { return java.util.Optional.ofNullable(value).orElseThrow(); }
}
