#!/usr/bin/env bash
# ./build.sh          fetch the served jars, compile the module against the stand-ins in stubs/, run the tests
# ./build.sh run ...  build, then run the example host with the given event names
set -e
cd "$(dirname "$0")"

mvn -q dependency:copy-dependencies -DincludeScope=runtime -DoutputDirectory=target/lib
mvn -q dependency:copy-dependencies -DincludeArtifactIds=junit-platform-console-standalone -DoutputDirectory=target/junit

rm -rf target/mods target/test-classes
# dagger is an automatic module and hands on jakarta.inject (a supertype of its Factory) only with --add-reads
javac -encoding UTF-8 -d target/mods -p target/lib --add-modules jakarta.inject \
    --add-reads com.e1c.g5rt.appengine.eventlog.xbsl.runtime=jakarta.inject \
    --module-source-path stubs \
    --module-source-path com.e1c.g5rt.appengine.eventlog.xbsl.runtime=src/main/java \
    --module com.e1c.g5rt.appengine.eventlog.xbsl.runtime,application.runtime.server

if [ "$1" = run ]; then
    shift
    exec java -p target/mods:target/lib --add-modules jakarta.inject -m application.runtime.server/application.runtime.server.ExampleHost "$@"
fi

cp=$(printf '%s:' target/mods/* target/lib/*.jar)target/junit/junit-platform-console-standalone-1.14.5.jar
javac -encoding UTF-8 -d target/test-classes -cp "$cp" $(find src/test/java -name '*.java')
java -jar target/junit/junit-platform-console-standalone-1.14.5.jar execute --disable-banner \
    --class-path "$cp:target/test-classes" --scan-class-path target/test-classes --fail-if-no-tests
