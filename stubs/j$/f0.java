package j$;

public interface f0 { double applyAsDouble(int v); }
