package j$.util.function;

public interface v { int applyAsInt(int a, int b); }
