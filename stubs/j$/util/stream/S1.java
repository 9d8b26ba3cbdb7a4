package j$.util.stream;

class S1 {
    static R1.a p(long size) { return new R1.a(); }

    static R1.c_2 g(T1 helper, j$.util.Spliterator source, boolean flatten) {
        var builder = p(-1);
        helper.into(helper.wrap(builder), source);
        return builder.build();
    }

    static R1.c_2 n(R1.c_2 node) { return node; }
}
