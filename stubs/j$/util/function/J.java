package j$.util.function;

public interface J<T> { T get(); }
