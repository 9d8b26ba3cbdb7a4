package j$.util.stream;

class K { static final j$.util.function.BiConsumer<long[], long[]> a = (t, u) -> { t[0] += u[0]; t[1] += u[1]; }; }
