package j$.util;

// optional double
public final class o {
    private final Double value;

    private o(Double value) { this.value = value; }
    public static o a() { return new o(null); }
    public static o d(double value) { return new o(value); }
    public boolean isPresent() { return value != null; }
    public double getAsDouble() { return java.util.Optional.ofNullable(value).orElseThrow(); }
}
