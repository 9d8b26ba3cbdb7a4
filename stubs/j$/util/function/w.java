package j$.util.function;

public interface w { void accept(int v); }
