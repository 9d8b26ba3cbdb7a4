package j$.util.function;

public interface z { long applyAsLong(int v); }
