package j$.util.stream;

class E { static final j$.util.function.J<long[]> a = () -> new long[2]; }
