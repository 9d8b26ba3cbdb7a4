package j$.util.stream;

class o0 { static final j$.util.function.v a = Integer::sum; }
