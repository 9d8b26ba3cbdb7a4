package j$.util.stream;

class I { static final j$.util.function.z a = v -> 1L; }
