package j$.util.stream;

// peek
class z1$b extends z1.k<Integer> {
    final j$.util.function.w f;

    z1$b(z1 outer, h1 up, U2 shape, int flags, j$.util.function.w f) { super(up, shape, flags); this.f = f; }

    A2 G0(int flags, A2 s) { return new A2.b<Integer>(s) { public void accept(int v) { f.accept(v); a.accept(v); } }; }
}
