package j$.util.function;

public interface A { int applyAsInt(int v); }
