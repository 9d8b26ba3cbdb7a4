package j$.util.function;

public interface H<T> { void accept(T t, int v); }
