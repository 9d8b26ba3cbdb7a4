package j$.util.stream;

// unordered
class B1 extends z1.k<Integer> {
    B1(z1 outer, h1 up, U2 shape, int flags) { super(up, shape, flags); }
    A2 G0(int flags, A2 sink) { return sink; }
}
