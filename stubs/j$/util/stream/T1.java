package j$.util.stream;

abstract class T1 {
    abstract A2 wrap(A2 sink);
    abstract void into(A2 sink, j$.util.Spliterator source);
}
