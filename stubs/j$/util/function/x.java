package j$.util.function;

public interface x<R> { R apply(int v); }
