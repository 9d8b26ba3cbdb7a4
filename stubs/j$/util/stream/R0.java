package j$.util.stream;

class R0 { static final java.util.function.Predicate<Object> a = java.util.Objects::nonNull; }
