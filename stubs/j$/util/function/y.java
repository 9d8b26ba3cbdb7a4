package j$.util.function;

public interface y { boolean test(int v); }
