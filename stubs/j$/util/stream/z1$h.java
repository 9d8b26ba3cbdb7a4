package j$.util.stream;

// filter
class z1$h extends z1.k<Integer> {
    final j$.util.function.y f;

    z1$h(z1 outer, h1 up, U2 shape, int flags, j$.util.function.y f) { super(up, shape, flags); this.f = f; }

    A2 G0(int flags, A2 s) { return new A2.b<Integer>(s) { public void accept(int v) { if (f.test(v)) a.accept(v); } }; }
}
