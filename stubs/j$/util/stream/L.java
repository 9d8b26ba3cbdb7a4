package j$.util.stream;

class L { static final j$.util.function.H<long[]> a = (t, v) -> { t[0]++; t[1] += v; }; }
