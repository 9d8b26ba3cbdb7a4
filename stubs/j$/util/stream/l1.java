package j$.util.stream;

// base stream
interface l1 {
    l1 unordered();
    boolean isParallel();
}
