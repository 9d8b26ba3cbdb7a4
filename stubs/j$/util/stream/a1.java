package j$.util.stream;

class a1 { static final j$.util.function.BiConsumer<j$.util.m, j$.util.m> a = j$.util.m::combine; }
