// Replaces the app's GraphQL server at https://graphql.example/ (Apollo POST {operationName, variables, query}):
// graphql-java over the schema in stubs/backend/data/*.graphqls (all files merged, so each part adds its own
// file with "extend type ..."). Resolvers are registered by coordinates ("Type.field") with fetch(); a field
// with none reads the key of the same name from its parent map. Interfaces and unions resolve by the
// "__typename" key of the returned map. Custom scalars pass values through unchanged.
package backend;

import backend.Backend.Raw;
import backend.Backend.Req;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import graphql.ExecutionInput;
import graphql.ExecutionResult;
import graphql.GraphQL;
import graphql.GraphQLContext;
import graphql.GraphQLException;
import graphql.execution.CoercedVariables;
import graphql.language.BooleanValue;
import graphql.language.FloatValue;
import graphql.language.IntValue;
import graphql.language.StringValue;
import graphql.language.Value;
import graphql.schema.Coercing;
import graphql.schema.DataFetcher;
import graphql.schema.DataFetchingEnvironment;
import graphql.schema.GraphQLScalarType;
import graphql.schema.TypeResolver;
import graphql.schema.idl.FieldWiringEnvironment;
import graphql.schema.idl.InterfaceWiringEnvironment;
import graphql.schema.idl.RuntimeWiring;
import graphql.schema.idl.SchemaGenerator;
import graphql.schema.idl.SchemaParser;
import graphql.schema.idl.TypeDefinitionRegistry;
import graphql.schema.idl.UnionWiringEnvironment;
import graphql.schema.idl.WiringFactory;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Graph {
    private static final Map<String, DataFetcher<?>> FETCHERS = new ConcurrentHashMap<>();
    private static final Gson NULLS = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static GraphQL engine;

    private Graph() { }

    /** Registers the resolver of a field, e.g. fetch("Query.publishedVacancies", env -> ...). */
    public static synchronized void fetch(String coordinates, DataFetcher<?> fetcher) {
        FETCHERS.put(coordinates, fetcher);
        engine = null;
    }

    /** Fields that only group others (users { login { ... } }): each answers an empty object. */
    public static void ns(String... coordinates) {
        for (String c : coordinates) fetch(c, env -> new LinkedHashMap<String, Object>());
    }

    /** The signed-in user of the request, or null. */
    public static Map<String, Object> user(DataFetchingEnvironment env) {
        Req q = env.getGraphQlContext().get("req");
        return q == null ? null : q.user();
    }

    /** The signed-in user, or a GraphQL error (the app reads an error as "not signed in"). */
    public static Map<String, Object> needUser(DataFetchingEnvironment env) {
        Map<String, Object> u = user(env);
        if (u == null) throw new GraphQLException("The current user is not authorized to access this resource.");
        return u;
    }

    static void install() {
        Backend.route("graphql.example", "POST", "", Graph::serve);
    }

    @SuppressWarnings("unchecked")
    private static Object serve(Req q) throws Exception {
        Map<String, Object> body = q.map();
        Object vars = body.get("variables");
        ExecutionInput in = ExecutionInput.newExecutionInput()
                .query(String.valueOf(body.get("query")))
                .operationName((String) body.get("operationName"))
                .variables(vars instanceof Map ? (Map<String, Object>) vars : Map.of())
                .graphQLContext(Map.of("req", q))
                .build();
        ExecutionResult r = engine().execute(in);
        if (!r.getErrors().isEmpty()) System.err.println("backend graphql " + body.get("operationName") + ": " + r.getErrors());
        return new Raw(NULLS.toJson(r.toSpecification()).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    static synchronized GraphQL engine() throws Exception {
        if (engine != null) return engine;
        TypeDefinitionRegistry types = new TypeDefinitionRegistry();
        File[] files = Backend.file("backend.data", "stubs/backend/data").listFiles((d, n) -> n.endsWith(".graphqls"));
        Arrays.sort(files);
        for (File f : files) types.merge(new SchemaParser().parse(new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8)));
        TypeResolver byTypename = env -> env.getSchema().getObjectType(String.valueOf(((Map<?, ?>) env.getObject()).get("__typename")));
        RuntimeWiring.Builder wiring = RuntimeWiring.newRuntimeWiring().wiringFactory(new WiringFactory() {
            @Override public boolean providesDataFetcher(FieldWiringEnvironment e) { return FETCHERS.containsKey(name(e)); }
            @Override public DataFetcher<?> getDataFetcher(FieldWiringEnvironment e) { return FETCHERS.get(name(e)); }
            @Override public boolean providesTypeResolver(InterfaceWiringEnvironment e) { return true; }
            @Override public TypeResolver getTypeResolver(InterfaceWiringEnvironment e) { return byTypename; }
            @Override public boolean providesTypeResolver(UnionWiringEnvironment e) { return true; }
            @Override public TypeResolver getTypeResolver(UnionWiringEnvironment e) { return byTypename; }
        });
        for (String scalar : types.scalars().keySet())
            if (!BUILT_IN.contains(scalar))
                wiring.scalar(GraphQLScalarType.newScalar().name(scalar).coercing(PASS).build());
        engine = GraphQL.newGraphQL(new SchemaGenerator().makeExecutableSchema(types, wiring.build())).build();
        return engine;
    }

    private static String name(FieldWiringEnvironment e) {
        return e.getParentType().getName() + "." + e.getFieldDefinition().getName();
    }

    private static final java.util.Set<String> BUILT_IN = java.util.Set.of("Int", "Float", "String", "Boolean", "ID");

    private static final Coercing<Object, Object> PASS = new Coercing<Object, Object>() {
        @Override public Object serialize(Object v, GraphQLContext c, Locale l) { return v; }
        @Override public Object parseValue(Object v, GraphQLContext c, Locale l) { return v; }
        @Override public Object parseLiteral(Value<?> v, CoercedVariables vars, GraphQLContext c, Locale l) {
            if (v instanceof StringValue) return ((StringValue) v).getValue();
            if (v instanceof IntValue) return ((IntValue) v).getValue().longValue();
            if (v instanceof FloatValue) return ((FloatValue) v).getValue().doubleValue();
            if (v instanceof BooleanValue) return ((BooleanValue) v).isValue();
            return null;
        }
    };
}
