/*
 * Stand-in for the app's server, for local runs and tests: matches METHOD + path (with {name}
 * segments, and a trailing "**" for any rest) to a handler.
 */
package stubs.backend;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

final class Router {

    interface Handler {
        Reply handle(Call call) throws Exception;
    }

    private record Route(String method, String[] segments, Handler handler) { }

    private final List<Route> routes = new ArrayList<>();

    void add(String method, String pattern, Handler handler) {
        routes.add(new Route(method, split(pattern), handler));
    }

    Reply dispatch(Call call) {
        String[] path = split(call.path);
        boolean pathKnown = false;
        for (Route route : routes) {
            if (!matches(route.segments, path, call)) {
                continue;
            }
            pathKnown = true;
            if (!route.method.equals(call.method)) {
                continue;
            }
            try {
                return route.handler.handle(call);
            } catch (ApiError e) {
                return e.reply();
            } catch (NullPointerException | NumberFormatException | ClassCastException | IllegalStateException
                    | UnsupportedOperationException | com.google.gson.JsonParseException e) {
                // a body without a field the endpoint needs, or one of the wrong type
                return ApiError.badRequest("Missing or malformed field: " + e.getMessage()).reply();
            } catch (Exception e) {
                e.printStackTrace();
                return new ApiError(500, 0, "Stand-in failure: " + e).reply();
            }
        }
        // Unlike a server that follows HTTP semantics, this 405 has no Allow header naming the
        // methods the path does take. The one pass over the routes keeps only whether some route's
        // pattern matched the path.
        return pathKnown ? new ApiError(405, 0, "Method not allowed").reply()
                : ApiError.notFound(call.path).reply();
    }

    private static boolean matches(String[] pattern, String[] path, Call call) {
        call.vars.clear();
        boolean rest = pattern.length > 0 && pattern[pattern.length - 1].equals("**");
        int fixed = rest ? pattern.length - 1 : pattern.length;
        if (rest ? path.length < fixed : path.length != fixed) {
            return false;
        }
        for (int i = 0; i < fixed; i++) {
            String p = pattern[i];
            if (p.startsWith("{") && p.endsWith("}")) {
                call.vars.put(p.substring(1, p.length() - 1), path[i]);
            } else if (!p.equals(path[i])) {
                return false;
            }
        }
        if (rest) {
            call.vars.put("**", String.join("/", java.util.Arrays.copyOfRange(path, fixed, path.length)));
        }
        return true;
    }

    private static String[] split(String path) {
        return java.util.Arrays.stream(path.trim().split("/"))
                .filter(s -> !s.isEmpty())
                .map(s -> URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8))
                .toArray(String[]::new);
    }
}
