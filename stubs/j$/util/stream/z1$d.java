package j$.util.stream;

// map
class z1$d extends z1.k<Integer> {
    final j$.util.function.A f;

    z1$d(z1 outer, h1 up, U2 shape, int flags, j$.util.function.A f) { super(up, shape, flags); this.f = f; }

    A2 G0(int flags, A2 s) { return new A2.b<Integer>(s) { public void accept(int v) { a.accept(f.applyAsInt(v)); } }; }
}
