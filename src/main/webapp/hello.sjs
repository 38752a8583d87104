// Runs on the server for /hello.sjs; "request" and "response" are the servlet's own.
var name = request.getParameter("name");
response.setContentType("text/plain; charset=UTF-8");
response.getWriter().println("Hello, " + (name == null ? "world" : name) + "!");
