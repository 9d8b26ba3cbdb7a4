package j$.util;

public interface s {
    // int iterator
    interface b extends java.util.Iterator<Integer> {}
}
