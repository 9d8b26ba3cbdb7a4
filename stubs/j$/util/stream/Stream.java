package j$.util.stream;

interface Stream {}
